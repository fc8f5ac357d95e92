/*
 * Holds a profile image URL and a timestamp kept beside it, with value equality over both fields.
 * The no-argument constructor goes through the mask constructor with mask 3, which gives an empty
 * URL and the current time. The URL may later be set to null, but the timestamp setter throws on
 * null.
 */
package com.talronor.clm.mobile.enoc.yes.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class ProfileAvatarState {
  private String profileImageUrl;
  private LocalDateTime avatarSignature;

  public String getProfileImageUrl() {
    return this.profileImageUrl;
  }

  public void setProfileImageUrl(String profileImageUrl) {
    this.profileImageUrl = profileImageUrl;
  }

  public LocalDateTime getAvatarSignature() {
    return this.avatarSignature;
  }

  public void setAvatarSignature(LocalDateTime avatarSignature) {
    Intrinsics.checkParameterIsNotNull(avatarSignature, "<set-?>");
    this.avatarSignature = avatarSignature;
  }

  public ProfileAvatarState(String profileImageUrl, LocalDateTime avatarSignature) {
    this.profileImageUrl = profileImageUrl;
    this.avatarSignature = avatarSignature;
  }

  public ProfileAvatarState() {
    this(null, null, 3, null);
  }

  public ProfileAvatarState(String profileImageUrl,
      LocalDateTime avatarSignature,
      int mask,
      DefaultConstructorMarker marker) {
    // Bit 1 replaces the URL with an empty string and bit 2 replaces the timestamp with
    // LocalDateTime.now(); a clear bit keeps the argument as given.
    this(((mask & 1) != 0) ? "" : profileImageUrl, ((mask & 2) != 0) ? LocalDateTime.now()
             : avatarSignature);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ProfileAvatarState) {
        ProfileAvatarState _ProfileAvatarState = (ProfileAvatarState) other;
        return Intrinsics.areEqual(this.profileImageUrl, _ProfileAvatarState.profileImageUrl) &&
            Intrinsics.areEqual(this.avatarSignature, _ProfileAvatarState.avatarSignature);
      }

      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    String profileImageUrl = this.profileImageUrl;
    int hash_1 = ((profileImageUrl != null) ? profileImageUrl.hashCode() : 0) * 31;
    LocalDateTime avatarSignature = this.avatarSignature;
    // Computed as 31 * hash(url) + hash(signature), with 0 for a null field, so it agrees with
    // equals over the same two fields.
    return hash_1 + ((avatarSignature != null) ? avatarSignature.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ProfileAvatarState(profileImageUrl=" + this.profileImageUrl + ", avatarSignature="
         + this.avatarSignature + ")";
  }
}
