// Stand-in for Braze's configuration: the API key and the default notification channel.
package com.appboy.configuration;

/**
 * This stub keeps only these three settings, copied from the builder when build runs. Braze's real
 * configuration builder offers many more options.
 */
public class AppboyConfig {
  private final String apiKey;
  private final String defaultNotificationChannelName;
  private final String defaultNotificationChannelDescription;

  private AppboyConfig(Builder builder) {
    apiKey = builder.apiKey;
    defaultNotificationChannelName = builder.defaultNotificationChannelName;
    defaultNotificationChannelDescription = builder.defaultNotificationChannelDescription;
  }

  public String getApiKey() {
    return apiKey;
  }

  public String getDefaultNotificationChannelName() {
    return defaultNotificationChannelName;
  }

  public String getDefaultNotificationChannelDescription() {
    return defaultNotificationChannelDescription;
  }

  public static class Builder {
    private String apiKey;
    private String defaultNotificationChannelName;
    private String defaultNotificationChannelDescription;

    public Builder setApiKey(String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    public Builder setDefaultNotificationChannelName(String name) {
      defaultNotificationChannelName = name;
      return this;
    }

    public Builder setDefaultNotificationChannelDescription(String description) {
      defaultNotificationChannelDescription = description;
      return this;
    }

    public AppboyConfig build() {
      return new AppboyConfig(this);
    }
  }
}
