package com.talronor.clm.mobile.enoc.yes.repository.ccms

import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarouselResponse
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqResponse
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPageResponse
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsTranslationResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The content server; its paths are relative to its own base URL, not the loyalty one. Page content
 * comes as a JSON string.
 */
interface CmsService {

    @GET("carousel")
    fun getCarousel(): Single<CmsCarouselResponse>

    @GET("faq")
    fun getFaq(): Single<List<CmsFaqResponse>>

    @GET("pages/about")
    fun getAbout(): Single<CmsPageResponse>

    @GET("pages/privacy-policy")
    fun getPolicy(): Single<CmsPageResponse>

    @GET("pages/terms-and-conditions")
    fun getTermsAndConditions(): Single<CmsPageResponse>

    @GET("pages/invite-friend")
    fun getInviteFriend(): Single<CmsPageResponse>

    @GET("translations")
    fun getTranslations(): Single<CmsTranslationResponse>
}
