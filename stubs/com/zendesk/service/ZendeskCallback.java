// Stand-in for Zendesk's callback type, through which lookups hand back their results.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
}
