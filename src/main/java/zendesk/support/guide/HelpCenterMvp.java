/*
 * Declares the help center's model: loading support SDK settings and searching articles. Both
 * methods return void and hand their results to a ZendeskCallback.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.SearchArticle;
import zendesk.support.SupportSdkSettings;

public interface HelpCenterMvp {
    interface Model {
        void getSettings(ZendeskCallback<SupportSdkSettings> callback);

        void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labelNames, ZendeskCallback<List<SearchArticle>> callback);
    }
}
