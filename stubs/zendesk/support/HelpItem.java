// Stand-in for Zendesk's help center item type.
package zendesk.support;

public interface HelpItem {
}
