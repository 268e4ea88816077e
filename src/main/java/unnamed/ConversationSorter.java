/*
 * Sorts the list in place with one shared comparator. reversed() flips both keys, so a higher
 * topRank comes first and ties go newest modifyTime first.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * 会话排序：置顶的在前（topRank 大的在前），其余按修改时间从新到旧
 */
public class ConversationSorter {

    private static final Comparator<ConversationInfo> ORDER = Comparator
            .comparingLong(ConversationInfo::getTopRank)
            .thenComparingLong(ConversationInfo::getModifyTime)
            .reversed();

    public static void sort(List<ConversationInfo> list) {
        list.sort(ORDER);
    }
}
