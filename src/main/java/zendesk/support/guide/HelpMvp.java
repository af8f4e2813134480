/*
 * Declares the help screen's model: loading help items by category ids, section ids and label
 * names, or loading one section's articles. Each result goes to a ZendeskCallback.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp {
    interface Model {
        void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labelNames, ZendeskCallback<List<HelpItem>> callback);

        void getArticlesForSection(SectionItem section, String[] labelNames, ZendeskCallback<List<ArticleItem>> callback);
    }
}
