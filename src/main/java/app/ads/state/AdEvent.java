/*
 * Events from the rewarded video listener; failed loads arrive as NO_VIDEO_TO_WATCH.
 */
package app.ads.state;

public enum AdEvent {
  AD_CLOSED,
  AD_LEFT_APP,
  AD_LOADED,
  AD_OPENED,
  WATCH_COMPLETE,
  REWARDED,
  WATCH_STARTED,
  AD_FAILED_TO_LOAD,
  NO_VIDEO_TO_WATCH;

}
