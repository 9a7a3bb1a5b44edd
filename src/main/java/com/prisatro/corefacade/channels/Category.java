/*
 * Java view of a native catalog category that extends CatalogItem. The constructor upcasts the
 * derived pointer through channelsJNI and hands it to the base class as owned, while keeping the
 * derived pointer and its own ownership flag. delete frees the derived pointer if owned and then
 * always calls the base delete. Getters forward the handle to channelsJNI. getCount, getItemType
 * and getItem walk the children by index, and cast turns a CatalogItem into a Category, returning
 * null when native code yields 0.
 */
package com.prisatro.corefacade.channels;

public class Category extends CatalogItem {
  private long swigCPtr;
  /**
   * Kept apart from the base class flag, so the derived and upcast pointers are freed
   * independently.
   */
  private boolean swigCMemOwnDerived;

  public Category(long cPtr, boolean cMemoryOwn) {
    // The base is always told it owns the upcast pointer, whatever cMemoryOwn says.
    super(channelsJNI.Category_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Category obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        channelsJNI.delete_Category(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs whether or not this level still had a handle, so every delete also reaches the base
    // class.
    super.delete();
  }

  public int getCategoryId() {
    return channelsJNI.Category_getCategoryId(swigCPtr, this);
  }

  public int getPlacementId() {
    return channelsJNI.Category_getPlacementId(swigCPtr, this);
  }

  public String getName() {
    return channelsJNI.Category_getName(swigCPtr, this);
  }

  public String getDescription() {
    return channelsJNI.Category_getDescription(swigCPtr, this);
  }

  public String getPhoneBanner() {
    return channelsJNI.Category_getPhoneBanner(swigCPtr, this);
  }

  public String getTabletBanner() {
    return channelsJNI.Category_getTabletBanner(swigCPtr, this);
  }

  public String getMenuBackground() {
    return channelsJNI.Category_getMenuBackground(swigCPtr, this);
  }

  public String getMenuWideBackground() {
    return channelsJNI.Category_getMenuWideBackground(swigCPtr, this);
  }

  public int getRoundedSubscribersCount() {
    return channelsJNI.Category_getRoundedSubscribersCount(swigCPtr, this);
  }

  public int getCount() {
    return channelsJNI.Category_getCount(swigCPtr, this);
  }

  public CatalogItemType getItemType(int idx) {
    // idx is passed unchecked; the native int is mapped to a CatalogItemType constant.
    return CatalogItemType.swigToEnum(channelsJNI.Category_getItemType(swigCPtr, this, idx));
  }

  public CatalogItem getItem(int idx) {
    long cPtr = channelsJNI.Category_getItem(swigCPtr, this, idx);
    // Returns a plain owned CatalogItem, not a subtype; use Category.cast or Channel.cast to get
    // one.
    return (cPtr == 0) ? null : new CatalogItem(cPtr, true);
  }

  public static Category cast(CatalogItem item) {
    long cPtr = channelsJNI.Category_cast(CatalogItem.getCPtr(item), item);
    // A new owned Category is returned on each successful call; a null item sends pointer 0.
    return (cPtr == 0) ? null : new Category(cPtr, true);
  }

  public void resetBadgeForNextLayer() {
    channelsJNI.Category_resetBadgeForNextLayer(swigCPtr, this);
  }

}
