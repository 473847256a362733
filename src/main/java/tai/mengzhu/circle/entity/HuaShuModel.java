/*
 * Each getter calls of, which wraps the given strings in HuaShuModel objects in argument order and
 * returns a new modifiable list on every call. A caller may therefore change its list without
 * affecting any other caller.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/** One chat line. Each static getter holds the lines of one category. */
public class HuaShuModel {

    /**
     * The line's text; a tap on a home line copies exactly this to the clipboard.
     */
    public String nan;

    public HuaShuModel(String nan) {
        this.nan = nan;
    }

    /**
     * Order is kept: the first argument becomes item 0, and the tests index into the lists by this
     * order.
     */
    private static List<HuaShuModel> of(String... lines) {
        List<HuaShuModel> list = new ArrayList<>();
        for (String line : lines) {
            list.add(new HuaShuModel(line));
        }
        return list;
    }

    /** 经典话术 */
    public static List<HuaShuModel> getClassicLines() {
        return of("你今天的笑容，是我见过最好看的风景。",
                "我不太会聊天，但我很想认识你。",
                "你身上有种让人安心的感觉。");
    }

    /** 初聊互动 */
    public static List<HuaShuModel> getFirstChatLines() {
        return of("你平时周末喜欢做些什么？",
                "最近有没有听到什么好听的歌？",
                "如果明天放假，你最想去哪里？");
    }

    /** 建立关系 */
    public static List<HuaShuModel> getRelationshipLines() {
        return of("和你聊天的时候，时间总是过得特别快。",
                "以后你的烦心事，可以都说给我听。",
                "我想成为那个一直陪着你的人。");
    }

    /** 趣味引导 */
    public static List<HuaShuModel> getPlayfulLines() {
        return of("猜猜我现在在想什么？提示：和你有关。",
                "我们来玩个游戏，输的人请对方喝奶茶。",
                "给你三次机会，猜我今天为什么开心。");
    }

    /** 见面约会 */
    public static List<HuaShuModel> getDateLines() {
        return of("听说新开了一家甜品店，要不要一起去试试？",
                "周六的电影，我已经选好了两个座位。",
                "今天的晚霞很美，想和你一起看。");
    }

    /** 脑筋急转弯 */
    public static List<HuaShuModel> getBrainTeasers() {
        return of("什么东西越洗越脏？答：水。",
                "什么门永远关不上？答：球门。",
                "什么书在书店里买不到？答：秘书。");
    }

    /** 笑话大全 */
    public static List<HuaShuModel> getJokes() {
        return of("我减肥成功了，减掉的是决心。",
                "闹钟响了三次，我只听见了最后一次。",
                "老师问我梦想是什么，我说是睡到自然醒。");
    }

    /** 藏头诗 */
    public static List<HuaShuModel> getAcrosticPoems() {
        return of("我心所向，爱意绵长，你在身旁。",
                "喜上眉梢，欢声满院，你笑如花。",
                "想念成河，你是归处，了却心愁。");
    }

    /** 情书 */
    public static List<HuaShuModel> getLoveLetters() {
        return of("见你之前，我从未想过结婚；见你之后，我没想过和别人。",
                "日子很长，我想和你慢慢走。",
                "往后余生，风雪是你，平淡是你。");
    }

    /** 星座运势 */
    public static List<HuaShuModel> getHoroscopes() {
        return of("白羊座：今天适合主动开口，好运在身边。",
                "巨蟹座：温柔的话语能化解小误会。",
                "天秤座：一次轻松的约会会让感情升温。");
    }
}
