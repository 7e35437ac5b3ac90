/*
 * Holds the response data for a comment load: the comment list, like information and up to two
 * count fields. getCountComment picks the first available of these counts: the server's
 * count_comments, then a count built from the list according to count_all_comment, then the list
 * size.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataLoadComment {

    @Expose
    @SerializedName("comment")
    private List<Comment> comments = new ArrayList<>();
    @Expose
    @SerializedName("like")
    private Likes likes;

    /**
     * This flag is checked only for the value 1. Any other non-null value falls back to counting
     * top-level comments.
     */
    @SerializedName("count_all_comment")
    private Integer countAllComment;
    @SerializedName("count_comments")
    private Integer countComment;

    public DataLoadComment() {
    }

    public Likes getLikes() {
        return likes;
    }

    public void setLikes(Likes likes) {
        this.likes = likes;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * Example with count_comments missing and count_all_comment = 1: two comments with 3 and null
     * children give (1+3)+(1+0) = 5. With the flag at 0 the same list gives 2. With count_comments
     * = 7 the result is 7 whatever the list holds.
     */
    public int getCountComment() {
        if (countComment==null) {
            if (countAllComment==null){
                return comments!=null?comments.size():0;
            }else {
                // count_all_comment == 1: replies are counted along with top-level comments
                if (countAllComment.equals(1)) {
                    if (comments==null)return 0;
                    int total = 0;
                    for (Comment comment : comments) {
                        int childSize ;
                        if (comment.getChilds()==null){
                            childSize = 0;
                        }else {
                            childSize = comment.getChilds().size();
                        }
                        total += (1+childSize);
                    }
                    return total;
                } else {
                    return comments!=null?comments.size():0;
                }
            }
        }else {
            return countComment;
        }
    }
}
