// Stand-in for Zendesk's help center SearchArticle type.
package zendesk.support;

public class SearchArticle {
}
