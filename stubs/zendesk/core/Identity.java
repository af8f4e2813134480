// Stand-in for Zendesk's user identity.
package zendesk.core;

public interface Identity {
}
