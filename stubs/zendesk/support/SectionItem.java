// Stand-in for Zendesk's help center SectionItem type.
package zendesk.support;

public class SectionItem implements HelpItem {
}
