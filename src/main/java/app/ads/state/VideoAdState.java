/*
 * States of the rewarded ad that set the watch button's text, its enabled flag and the load
 * spinner.
 */
package app.ads.state;

public enum VideoAdState {
  AD_LOADING,
  AD_LOADED,
  NO_AD;

}
