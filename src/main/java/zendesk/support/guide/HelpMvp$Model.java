package zendesk.support.guide;

import h.m.d.f_2;

import java.util.List;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

/**
 * Both lookups return nothing directly; their item lists reach the caller through the callback.
 */
public interface HelpMvp$Model {
    void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labelNames, f_2<List<HelpItem>> callback);

    void getArticlesForSection(SectionItem section, String[] labelNames, f_2<List<ArticleItem>> callback);
}
