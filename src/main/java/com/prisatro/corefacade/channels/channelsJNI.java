/*
 * Declares the native functions that the Category, Channel, CatalogItem and ChannelsBIEventsLogger
 * wrappers call. Each member function takes an object's raw pointer along with its Java wrapper;
 * as a JNI argument the wrapper stays reachable for the whole call, so it cannot be finalized and
 * freed mid-call. Pointer results come back as longs, enum-like results as ints, and the delete_
 * functions free native objects.
 */
package com.prisatro.corefacade.channels;

/**
 * Native entry points for this package. Category and Channel handles are shared pointers, so each
 * wrapper frees only its own handle.
 */
public class channelsJNI {
  /**
   * Frees the catalog entry; CatalogItem.delete calls it only when that wrapper owns its pointer.
   */
  public final static native void delete_CatalogItem(long jarg1);
  /**
   * Gives the base-class pointer for a Category pointer, the same step ContactCombinedTable's
   * constructor takes for its base.
   */
  public final static native long Category_SWIGSmartPtrUpcast(long jarg1);
  public final static native int Category_getCategoryId(long jarg1, Category jarg1_);
  public final static native int Category_getPlacementId(long jarg1, Category jarg1_);
  public final static native String Category_getName(long jarg1, Category jarg1_);
  public final static native String Category_getDescription(long jarg1, Category jarg1_);
  public final static native String Category_getPhoneBanner(long jarg1, Category jarg1_);
  public final static native String Category_getTabletBanner(long jarg1, Category jarg1_);
  public final static native String Category_getMenuBackground(long jarg1, Category jarg1_);
  public final static native String Category_getMenuWideBackground(long jarg1, Category jarg1_);
  public final static native int Category_getRoundedSubscribersCount(long jarg1, Category jarg1_);
  /**
   * getCount sizes the index range that getItemType and getItem take; the item comes back as a raw
   * pointer.
   */
  public final static native int Category_getCount(long jarg1, Category jarg1_);
  public final static native int Category_getItemType(long jarg1, Category jarg1_, int jarg2);
  public final static native long Category_getItem(long jarg1, Category jarg1_, int jarg2);
  /**
   * Takes a CatalogItem's pointer and returns a Category pointer, the native side of
   * Category.cast.
   */
  public final static native long Category_cast(long jarg1, CatalogItem jarg1_);
  public final static native void Category_resetBadgeForNextLayer(long jarg1, Category jarg1_);
  public final static native void delete_Category(long jarg1);
  /**
   * Same upcast as for Category, applied to a Channel pointer.
   */
  public final static native long Channel_SWIGSmartPtrUpcast(long jarg1);
  public final static native String Channel_getChannelId(long jarg1, Channel jarg1_);
  public final static native String Channel_getAvatar(long jarg1, Channel jarg1_);
  public final static native String Channel_getCoverArt(long jarg1, Channel jarg1_);
  public final static native String Channel_getName(long jarg1, Channel jarg1_);
  public final static native String Channel_getDescription(long jarg1, Channel jarg1_);
  public final static native String Channel_getPhoneBanner(long jarg1, Channel jarg1_);
  public final static native String Channel_getTabletBanner(long jarg1, Channel jarg1_);
  public final static native int Channel_getRoundedSubscribersCount(long jarg1, Channel jarg1_);
  public final static native boolean Channel_adsEnabled(long jarg1, Channel jarg1_);
  public final static native String Channel_adsConfig(long jarg1, Channel jarg1_);
  public final static native String Channel_extendedDescription(long jarg1, Channel jarg1_);
  public final static native String Channel_url(long jarg1, Channel jarg1_);
  public final static native String Channel_urlCaption(long jarg1, Channel jarg1_);
  public final static native String Channel_appStoreUrl(long jarg1, Channel jarg1_);
  public final static native String Channel_appStoreUrlCaption(long jarg1, Channel jarg1_);
  /**
   * subscribe and unsubscribe each return a boolean; lastSubscriptionAttemptSucceded is a separate
   * query.
   */
  public final static native boolean Channel_subscribe(long jarg1, Channel jarg1_);
  public final static native boolean Channel_unsubscribe(long jarg1, Channel jarg1_);
  /**
   * Status crosses as an int rather than an enum object.
   */
  public final static native int Channel_getSubscriptionStatus(long jarg1, Channel jarg1_);
  public final static native boolean Channel_lastSubscriptionAttemptSucceded(long jarg1, Channel jarg1_);
  /**
   * Returns a pointer to a native object, as a long, for the caller to wrap.
   */
  public final static native long Channel_onSubscriptionChanged(long jarg1, Channel jarg1_);
  /**
   * The Channel counterpart of Category_cast.
   */
  public final static native long Channel_cast(long jarg1, CatalogItem jarg1_);
  /**
   * Static constants: no object pointer is passed, and each call returns the label string from
   * native code.
   */
  public final static native String Channel_CTA_LABEL_VISIT_SITE();
  public final static native String Channel_CTA_LABEL_INSTALL();
  public final static native String Channel_CTA_LABEL_OPEN();
  /**
   * Channel and Category each have their own delete, apart from delete_CatalogItem.
   */
  public final static native void delete_Channel(long jarg1);
  /**
   * Each logger call passes the logger, a channel and a category as pointer and wrapper pairs,
   * then a plain int.
   */
  public final static native void ChannelsBIEventsLogger_SubscribeToChannel(long jarg1, ChannelsBIEventsLogger jarg1_, long jarg2, Channel jarg2_, long jarg3, Category jarg3_, int jarg4);
  public final static native void ChannelsBIEventsLogger_UnsubscribeFromChannel(long jarg1, ChannelsBIEventsLogger jarg1_, long jarg2, Channel jarg2_, long jarg3, Category jarg3_, int jarg4);
  public final static native void ChannelsBIEventsLogger_ChannelImpression(long jarg1, ChannelsBIEventsLogger jarg1_, long jarg2, Channel jarg2_, long jarg3, Category jarg3_, int jarg4);
  public final static native void ChannelsBIEventsLogger_ChannelInvitationSent(long jarg1, ChannelsBIEventsLogger jarg1_, long jarg2, Channel jarg2_, long jarg3, Category jarg3_, int jarg4);
  public final static native void ChannelsBIEventsLogger_PartnerURLOpened(long jarg1, ChannelsBIEventsLogger jarg1_, long jarg2, Channel jarg2_, long jarg3, Category jarg3_, int jarg4);
  public final static native void ChannelsBIEventsLogger_PartnerAppInstall(long jarg1, ChannelsBIEventsLogger jarg1_, long jarg2, Channel jarg2_, long jarg3, Category jarg3_, int jarg4);
  /**
   * URL variants take a string in place of the category and int.
   */
  public final static native void ChannelsBIEventsLogger_SubscribeToChannelFromURL(long jarg1, ChannelsBIEventsLogger jarg1_, long jarg2, Channel jarg2_, String jarg3);
  public final static native void ChannelsBIEventsLogger_CategoryImpression(long jarg1, ChannelsBIEventsLogger jarg1_, long jarg2, Category jarg2_);
  /**
   * Same swap for a category impression: the channel is absent and a string follows the category.
   */
  public final static native void ChannelsBIEventsLogger_CategoryImpressionFromURL(long jarg1, ChannelsBIEventsLogger jarg1_, long jarg2, Category jarg2_, String jarg3);
  /**
   * Detail impressions add a boolean after the int.
   */
  public final static native void ChannelsBIEventsLogger_ChannelDetailImpression(long jarg1, ChannelsBIEventsLogger jarg1_, long jarg2, Channel jarg2_, long jarg3, Category jarg3_, int jarg4, boolean jarg5);
  public final static native void delete_ChannelsBIEventsLogger(long jarg1);
}
