/*
 * Matches a link against one precompiled pattern and returns the pattern's first capture group.
 */
package com.pr.commentmodule.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the video id out of YouTube links.
 */
public class YouTubeHelper {

    /**
     * Watch, short, embed, shorts and live links of youtube.com, m.youtube.com, youtube-nocookie.com
     * and youtu.be; the id is 11 characters.
     */
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/))([\\w-]{11})");

    /**
     * Returns null when the link is null or is not a YouTube video link.
     */
    public static String extractVideoIdFromUrl(String url) {
        if (url == null) return null;
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
