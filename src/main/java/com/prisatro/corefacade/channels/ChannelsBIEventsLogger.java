/*
 * Forwards event records about channels and categories to a native logger through channelsJNI.
 * Each event method passes the native pointers of its Channel and parent Category, each paired
 * with its Java object, plus the integer of a ChannelsUISite or a URL string. The nested
 * ChannelsUISite is an enum-like class whose constants take the numbers 0 to 8 in declaration
 * order. Its table lists them in that same order, so swigToEnum normally finds a value by direct
 * index. Ownership follows the usual pattern: delete frees the native logger once, and only if
 * owned.
 */
package com.prisatro.corefacade.channels;

public class ChannelsBIEventsLogger {
  private long swigCPtr;
  /**
   * Cleared before freeing, so a second delete or finalize does not free the logger again.
   */
  private boolean swigCMemOwnBase;

  public ChannelsBIEventsLogger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChannelsBIEventsLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnBase) {
        swigCMemOwnBase = false;
        channelsJNI.delete_ChannelsBIEventsLogger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SubscribeToChannel(Channel channel, Category parent, ChannelsBIEventsLogger.ChannelsUISite site) {
    // A null site throws NullPointerException before the native call, while a null channel or
    // parent is sent as pointer 0.
    channelsJNI.ChannelsBIEventsLogger_SubscribeToChannel(swigCPtr, this, Channel.getCPtr(channel), channel, Category.getCPtr(parent), parent, site.swigValue());
  }

  public void UnsubscribeFromChannel(Channel channel, Category parent, ChannelsBIEventsLogger.ChannelsUISite site) {
    channelsJNI.ChannelsBIEventsLogger_UnsubscribeFromChannel(swigCPtr, this, Channel.getCPtr(channel), channel, Category.getCPtr(parent), parent, site.swigValue());
  }

  public void SubscribeToChannelFromURL(Channel channel, String url) {
    // Takes no site or parent; only the channel's pointer and the URL string reach native code.
    channelsJNI.ChannelsBIEventsLogger_SubscribeToChannelFromURL(swigCPtr, this, Channel.getCPtr(channel), channel, url);
  }

  public void ChannelImpression(Channel channel, Category parent, ChannelsBIEventsLogger.ChannelsUISite site) {
    channelsJNI.ChannelsBIEventsLogger_ChannelImpression(swigCPtr, this, Channel.getCPtr(channel), channel, Category.getCPtr(parent), parent, site.swigValue());
  }

  public void CategoryImpression(Category parent) {
    channelsJNI.ChannelsBIEventsLogger_CategoryImpression(swigCPtr, this, Category.getCPtr(parent), parent);
  }

  public void CategoryImpressionFromURL(Category parent, String url) {
    channelsJNI.ChannelsBIEventsLogger_CategoryImpressionFromURL(swigCPtr, this, Category.getCPtr(parent), parent, url);
  }

  public void ChannelInvitationSent(Channel channel, Category parent, ChannelsBIEventsLogger.ChannelsUISite site) {
    channelsJNI.ChannelsBIEventsLogger_ChannelInvitationSent(swigCPtr, this, Channel.getCPtr(channel), channel, Category.getCPtr(parent), parent, site.swigValue());
  }

  public void ChannelDetailImpression(Channel channel, Category parent, ChannelsBIEventsLogger.ChannelsUISite site, boolean withAd) {
    // Carries the extra withAd flag as well as the site value.
    channelsJNI.ChannelsBIEventsLogger_ChannelDetailImpression(swigCPtr, this, Channel.getCPtr(channel), channel, Category.getCPtr(parent), parent, site.swigValue(), withAd);
  }

  public void PartnerURLOpened(Channel channel, Category parent, ChannelsBIEventsLogger.ChannelsUISite site) {
    channelsJNI.ChannelsBIEventsLogger_PartnerURLOpened(swigCPtr, this, Channel.getCPtr(channel), channel, Category.getCPtr(parent), parent, site.swigValue());
  }

  public void PartnerAppInstall(Channel channel, Category parent, ChannelsBIEventsLogger.ChannelsUISite site) {
    channelsJNI.ChannelsBIEventsLogger_PartnerAppInstall(swigCPtr, this, Channel.getCPtr(channel), channel, Category.getCPtr(parent), parent, site.swigValue());
  }

  /**
   * An enum-like class: each constant carries a name for toString and an int that native code
   * receives through swigValue.
   */
  public final static class ChannelsUISite {
    /**
     * Numbered by swigNext in declaration order: TIMELINE gets 0, CATALOG 2, and QRCODE 8.
     */
    public final static ChannelsBIEventsLogger.ChannelsUISite TIMELINE = new ChannelsBIEventsLogger.ChannelsUISite("TIMELINE");
    public final static ChannelsBIEventsLogger.ChannelsUISite TIMELINE_PROFILE = new ChannelsBIEventsLogger.ChannelsUISite("TIMELINE_PROFILE");
    public final static ChannelsBIEventsLogger.ChannelsUISite CATALOG = new ChannelsBIEventsLogger.ChannelsUISite("CATALOG");
    public final static ChannelsBIEventsLogger.ChannelsUISite CATALOG_PROFILE = new ChannelsBIEventsLogger.ChannelsUISite("CATALOG_PROFILE");
    public final static ChannelsBIEventsLogger.ChannelsUISite PROFILE = new ChannelsBIEventsLogger.ChannelsUISite("PROFILE");
    public final static ChannelsBIEventsLogger.ChannelsUISite CONVERSATION_MESSAGE = new ChannelsBIEventsLogger.ChannelsUISite("CONVERSATION_MESSAGE");
    public final static ChannelsBIEventsLogger.ChannelsUISite PROMO_POST_SOCIAL = new ChannelsBIEventsLogger.ChannelsUISite("PROMO_POST_SOCIAL");
    public final static ChannelsBIEventsLogger.ChannelsUISite PROMO_POST_TC = new ChannelsBIEventsLogger.ChannelsUISite("PROMO_POST_TC");
    public final static ChannelsBIEventsLogger.ChannelsUISite QRCODE = new ChannelsBIEventsLogger.ChannelsUISite("QRCODE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static ChannelsBIEventsLogger.ChannelsUISite swigToEnum(int swigValue) {
      // Fast path: when the index holds a matching value it returns directly, so 8 yields
      // swigValues[8], QRCODE. Otherwise a linear scan runs, and a value such as -1 or 9 throws
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ChannelsBIEventsLogger.ChannelsUISite.class + " with value " + swigValue);
    }

    private ChannelsUISite(String swigName) {
      this.swigName = swigName;
      // Uses the running counter and then advances it, so consecutive constants get consecutive
      // numbers.
      this.swigValue = swigNext++;
    }

    private ChannelsUISite(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Later implicit constants continue from here; an explicit 5 would make the next one 6.
      swigNext = swigValue+1;
    }

    private ChannelsUISite(String swigName, ChannelsBIEventsLogger.ChannelsUISite swigEnum) {
      this.swigName = swigName;
      // Shares another constant's number, so two names map to one native value, and swigToEnum
      // returns whichever comes first in the table.
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    /**
     * Declared after the constants, so it is filled with constants that already exist; the order
     * must match their numbers for the fast path in swigToEnum.
     */
    private static ChannelsBIEventsLogger.ChannelsUISite[] swigValues = { TIMELINE, TIMELINE_PROFILE, CATALOG, CATALOG_PROFILE, PROFILE, CONVERSATION_MESSAGE, PROMO_POST_SOCIAL, PROMO_POST_TC, QRCODE };
    /**
     * Static fields initialize in textual order, so the constants above are built while this still
     * holds its default 0, and this initializer then sets it back to 0.
     */
    private static int swigNext = 0;
  }

}
