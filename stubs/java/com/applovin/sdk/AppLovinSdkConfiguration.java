// Stand-in for the AppLovin SDK (no registry serves it): initialises at once without network and
// serves no ads.
package com.applovin.sdk;

/** What initialisation reports; the stand-in has nothing to tell. */
public interface AppLovinSdkConfiguration {
}
