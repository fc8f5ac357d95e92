package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.BuildConfig;

public final class ImageLinker {
    /**
     * ImageLinkerKt builds every image URL on these bases, which follow the configured servers.
     */
    public static final String CLM_IMAGE_BASE = BuildConfig.base_url + "files/";
    public static final String CMS_IMAGE_BASE = BuildConfig.ccms_url + "attachments/download/";
    public static final ImageLinker INSTANCE = new ImageLinker();

    private ImageLinker() {
    }

    public static String getAvatarUrl() {
        return BuildConfig.base_url + "me/avatar";
    }
}
