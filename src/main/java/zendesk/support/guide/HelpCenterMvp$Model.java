package zendesk.support.guide;

import h.m.d.f_2;

import java.util.List;

import zendesk.support.SearchArticle;
import zendesk.support.SupportSdkSettings;

public interface HelpCenterMvp$Model {
    void getSettings(f_2<SupportSdkSettings> callback);

    /**
     * Matching articles are not returned; they reach the caller through the callback.
     */
    void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labelNames, f_2<List<SearchArticle>> callback);
}
