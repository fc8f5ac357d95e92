/*
 * Holds the state of the foundation view: background and small image strings, title, description
 * and the list of active campaigns. No field can be null, which the constructors and setters
 * enforce, and the masked constructor fills skipped ones with empty strings or an empty list.
 * Equality and hashing use all five fields, the list by List equality, so two states match only
 * when their campaigns are equal element by element in the same order.
 */
package com.talronor.clm.mobile.enoc.yes.ui.charity.foundation;

import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FoundationViewState {
   private String background;
   private List<Charity> activeCampaigns;
   private String description;
   private String smallImage;
   private String title;

   public FoundationViewState() {
      // 31 sets bits 1, 2, 4, 8 and 16, so every field takes its default: four empty strings and
      // an empty list.
      this((String)null, (String)null, (String)null, (String)null, (List)null, 31, (DefaultConstructorMarker)null);
   }

   public FoundationViewState(String background, String smallImage, String title, String description, List<Charity> activeCampaigns) {
      Intrinsics.checkParameterIsNotNull(background, "background");
      Intrinsics.checkParameterIsNotNull(smallImage, "smallImage");
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(description, "description");
      Intrinsics.checkParameterIsNotNull(activeCampaigns, "activeCampaigns");
      this.background = background;
      this.smallImage = smallImage;
      this.title = title;
      this.description = description;
      this.activeCampaigns = activeCampaigns;
   }

   // Bits of mask mark the arguments that fall back to their defaults.
   public FoundationViewState(String background, String smallImage, String title, String description, List activeCampaigns, int mask, DefaultConstructorMarker marker) {
      // For example, mask 20 (4 plus 16) blanks the title and swaps in an empty campaign list
      // while keeping the other arguments. The description test is written the other way round but
      // likewise keeps the argument when bit 8 is clear.
      this((mask & 1) != 0 ? "" : background,
            (mask & 2) != 0 ? "" : smallImage,
            (mask & 4) != 0 ? "" : title,
            (mask & 8) == 0 ? description : "",
            (mask & 16) != 0 ? CollectionsKt.emptyList() : activeCampaigns);
   }

   public final List<Charity> getActiveCampaigns() {
      return this.activeCampaigns;
   }

   public final String getBackground() {
      return this.background;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getSmallImage() {
      return this.smallImage;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setActiveCampaigns(List<Charity> activeCampaigns) {
      // The list passed in is stored as the same reference, not copied, so if it is mutable, later
      // changes made through that reference show up in this state.
      Intrinsics.checkParameterIsNotNull(activeCampaigns, "<set-?>");
      this.activeCampaigns = activeCampaigns;
   }

   public final void setBackground(String background) {
      Intrinsics.checkParameterIsNotNull(background, "<set-?>");
      this.background = background;
   }

   public final void setDescription(String description) {
      Intrinsics.checkParameterIsNotNull(description, "<set-?>");
      this.description = description;
   }

   public final void setSmallImage(String smallImage) {
      Intrinsics.checkParameterIsNotNull(smallImage, "<set-?>");
      this.smallImage = smallImage;
   }

   public final void setTitle(String title) {
      Intrinsics.checkParameterIsNotNull(title, "<set-?>");
      this.title = title;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise all five fields must match through
      // areEqual, which treats two nulls as equal.
      if(this != other) {
         if(other instanceof FoundationViewState) {
            FoundationViewState state = (FoundationViewState)other;
            if(Intrinsics.areEqual(this.background, state.background) && Intrinsics.areEqual(this.smallImage, state.smallImage)
                  && Intrinsics.areEqual(this.title, state.title) && Intrinsics.areEqual(this.description, state.description)
                  && Intrinsics.areEqual(this.activeCampaigns, state.activeCampaigns)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      String background = this.background;
      // Uses the same 31-multiplier scheme over five fields, ((((b*31 + s)*31 + t)*31 + d)*31 +
      // a), where a is the list's hash, which depends on its elements; a null would count as 0.
      int result = (background != null ? background.hashCode() : 0) * 31;
      String smallImage = this.smallImage;
      result = (result + (smallImage != null ? smallImage.hashCode() : 0)) * 31;
      String title = this.title;
      result = (result + (title != null ? title.hashCode() : 0)) * 31;
      String description = this.description;
      result = (result + (description != null ? description.hashCode() : 0)) * 31;
      List<Charity> activeCampaigns = this.activeCampaigns;
      return result + (activeCampaigns != null ? activeCampaigns.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "FoundationViewState(background=" + this.background + ", smallImage=" + this.smallImage + ", title=" + this.title + ", description=" + this.description + ", activeCampaigns=" + this.activeCampaigns + ")";
   }
}
