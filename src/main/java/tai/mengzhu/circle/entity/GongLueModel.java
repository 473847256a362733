/*
 * A Serializable guide that screens pass to each other as an extra: img is a drawable resource id,
 * and content is an asset path that ArticleDetailActivity reads. Each static getter builds a new
 * fixed-size list on every call, and each of the two lists feeds one guide list.
 */
package tai.mengzhu.circle.entity;

import com.odng.ixao.iej.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/** A guide: its image, its title and the asset that holds its article. */
public class GongLueModel implements Serializable {

    /**
     * A drawable resource id, handed to Glide as it is.
     */
    public int img;
    public String title;
    public String content;

    public GongLueModel(int img, String title, String content) {
        this.img = img;
        this.title = title;
        this.content = content;
    }

    /** 密聊攻略 */
    public static List<GongLueModel> getSecretGuides() {
        return Arrays.asList(
                new GongLueModel(R.mipmap.guide_cover, "聊天如何不冷场", "gonglue/chat.txt"),
                new GongLueModel(R.mipmap.guide_cover, "读懂对方的小信号", "gonglue/signals.txt"),
                new GongLueModel(R.mipmap.guide_cover, "第一次约会前的准备", "gonglue/first_date.txt"));
    }

    /** 热门攻略 */
    public static List<GongLueModel> getHotGuides() {
        return Arrays.asList(
                new GongLueModel(R.mipmap.guide_cover, "表白的时机", "gonglue/confess.txt"),
                new GongLueModel(R.mipmap.guide_cover, "异地恋的相处之道", "gonglue/distance.txt"),
                new GongLueModel(R.mipmap.guide_cover, "吵架后如何和好", "gonglue/make_up.txt"));
    }
}
