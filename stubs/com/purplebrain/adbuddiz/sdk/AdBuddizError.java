// Stand-in for AdBuddiz's AdBuddizError.
package com.purplebrain.adbuddiz.sdk;

public enum AdBuddizError { NO_AD_CACHED }
