package vn.renlerio.centeronline.teacher;

/**
 * The app's name for the comment module's YouTube helper; its static members are inherited.
 */
public class YouTubeHelper extends com.pr.commentmodule.utils.YouTubeHelper {
}
