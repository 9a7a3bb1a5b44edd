/*
 * Java view of a native channel that extends CatalogItem, built the same way as Category. The
 * constructor hands an upcast, owned pointer to the base and keeps the derived pointer with its
 * own ownership flag. delete frees the derived pointer once if owned, then always calls the base
 * delete. Getters read channel details, ad settings and links through channelsJNI. subscribe and
 * unsubscribe return native booleans, and getSubscriptionStatus and
 * lastSubscriptionAttemptSucceded report state afterwards. cast converts a CatalogItem and returns
 * null for 0, and onSubscriptionChanged exposes a notifier object.
 */
package com.prisatro.corefacade.channels;

import com.prisatro.corefacade.util.UIEventNotifier;

public class Channel extends CatalogItem {
  private long swigCPtr;
  private boolean swigCMemOwnDerived;

  public Channel(long cPtr, boolean cMemoryOwn) {
    // The base always owns the upcast pointer; cMemoryOwn governs only the derived pointer.
    super(channelsJNI.Channel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Channel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        channelsJNI.delete_Channel(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called even when this level was already cleared, so every delete also reaches the base
    // class.
    super.delete();
  }

  public String getChannelId() {
    return channelsJNI.Channel_getChannelId(swigCPtr, this);
  }

  public String getAvatar() {
    return channelsJNI.Channel_getAvatar(swigCPtr, this);
  }

  public String getCoverArt() {
    return channelsJNI.Channel_getCoverArt(swigCPtr, this);
  }

  public String getName() {
    return channelsJNI.Channel_getName(swigCPtr, this);
  }

  public String getDescription() {
    return channelsJNI.Channel_getDescription(swigCPtr, this);
  }

  public String getPhoneBanner() {
    return channelsJNI.Channel_getPhoneBanner(swigCPtr, this);
  }

  public String getTabletBanner() {
    return channelsJNI.Channel_getTabletBanner(swigCPtr, this);
  }

  public int getRoundedSubscribersCount() {
    return channelsJNI.Channel_getRoundedSubscribersCount(swigCPtr, this);
  }

  public boolean adsEnabled() {
    return channelsJNI.Channel_adsEnabled(swigCPtr, this);
  }

  public String adsConfig() {
    return channelsJNI.Channel_adsConfig(swigCPtr, this);
  }

  public String extendedDescription() {
    return channelsJNI.Channel_extendedDescription(swigCPtr, this);
  }

  public String url() {
    return channelsJNI.Channel_url(swigCPtr, this);
  }

  public String urlCaption() {
    return channelsJNI.Channel_urlCaption(swigCPtr, this);
  }

  public String appStoreUrl() {
    return channelsJNI.Channel_appStoreUrl(swigCPtr, this);
  }

  public String appStoreUrlCaption() {
    return channelsJNI.Channel_appStoreUrlCaption(swigCPtr, this);
  }

  public boolean subscribe() {
    // Returns the native result directly; lastSubscriptionAttemptSucceded gives the outcome of the
    // most recent attempt.
    return channelsJNI.Channel_subscribe(swigCPtr, this);
  }

  public boolean unsubscribe() {
    return channelsJNI.Channel_unsubscribe(swigCPtr, this);
  }

  public SubscriptionStatus getSubscriptionStatus() {
    // Maps the native int to a SubscriptionStatus constant.
    return SubscriptionStatus.swigToEnum(channelsJNI.Channel_getSubscriptionStatus(swigCPtr, this));
  }

  public boolean lastSubscriptionAttemptSucceded() {
    return channelsJNI.Channel_lastSubscriptionAttemptSucceded(swigCPtr, this);
  }

  public static Channel cast(CatalogItem item) {
    long cPtr = channelsJNI.Channel_cast(CatalogItem.getCPtr(item), item);
    // Null input sends pointer 0; a non-zero result becomes a new owned Channel.
    return (cPtr == 0) ? null : new Channel(cPtr, true);
  }

  public static String CTA_LABEL_VISIT_SITE() {
    // A static call with no handle, so it needs no Channel instance; the label string is fetched
    // from native code on each call.
    return channelsJNI.Channel_CTA_LABEL_VISIT_SITE();
  }

  public static String CTA_LABEL_INSTALL() {
    return channelsJNI.Channel_CTA_LABEL_INSTALL();
  }

  public static String CTA_LABEL_OPEN() {
    return channelsJNI.Channel_CTA_LABEL_OPEN();
  }

  public UIEventNotifier onSubscriptionChanged() {
    long cPtr = channelsJNI.Channel_onSubscriptionChanged(swigCPtr, this);
    // Each call builds a new owned UIEventNotifier around the native pointer, or returns null when
    // it is 0.
    return (cPtr == 0) ? null : new UIEventNotifier(cPtr, true);
  }

}
