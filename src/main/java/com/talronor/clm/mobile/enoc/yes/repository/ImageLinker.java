package com.talronor.clm.mobile.enoc.yes.repository;

public final class ImageLinker {
    /**
     * ImageLinkerKt repeats these bases as literals, so any change here must be made there too.
     */
    public static final String CLM_IMAGE_BASE = "https://loyalty.example/b2c/files/";
    public static final String CMS_IMAGE_BASE = "https://loyalty.example/ccms-api/attachments/download/";
    public static final ImageLinker INSTANCE = new ImageLinker();

    private ImageLinker() {
    }

    public final String getAvatarUrl() {
        return "https://loyalty.example/b2c/me/avatar";
    }
}
