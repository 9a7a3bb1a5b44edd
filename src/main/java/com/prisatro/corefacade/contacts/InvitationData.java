/*
 * Wraps native invitation details; each getter asks native code again, and the two vector getters
 * hand back new owning wrappers, so each result is freed on its own.
 */
package com.prisatro.corefacade.contacts;

import com.prisatro.corefacade.util.StringVector;

/**
 * What to invite a contact by: its emails and phone numbers, when it was last invited and the
 * name of the algorithm that recommended it.
 */
public class InvitationData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public InvitationData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InvitationData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the native data; the owning vectors it returned free themselves
   * separately.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        contactsJNI.delete_InvitationData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /** The returned vector is a copy that the wrapper owns. */
  public StringVector getEmailsToInvite() {
    long cPtr = contactsJNI.InvitationData_getEmailsToInvite(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVector(cPtr, true);
  }

  public ContactsPhoneNumberVec getPhoneNumbersToInvite() {
    // Owning like the email vector, so it is freed when its wrapper is deleted or finalized; zero
    // gives null.
    long cPtr = contactsJNI.InvitationData_getPhoneNumbersToInvite(swigCPtr, this);
    return (cPtr == 0) ? null : new ContactsPhoneNumberVec(cPtr, true);
  }

  public long getInviteTime() {
    // The time arrives as a raw long; no unit is applied here.
    return contactsJNI.InvitationData_getInviteTime(swigCPtr, this);
  }

  public String getRecommendationAlgorithm() {
    return contactsJNI.InvitationData_getRecommendationAlgorithm(swigCPtr, this);
  }

}
