// Stand-in for Zendesk's help center article item.
package zendesk.support;

public class ArticleItem implements HelpItem {
}
