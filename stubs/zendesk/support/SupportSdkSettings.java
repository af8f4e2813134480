// Stand-in for Zendesk's help center SupportSdkSettings type.
package zendesk.support;

public class SupportSdkSettings {
}
