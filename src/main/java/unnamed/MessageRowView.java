package unnamed;

/**
 * A KakaoTalk row whose read status and time can be greyed out (MessageViewHolder12,
 * KakaoTalkMessageViewHolder).
 */
public interface MessageRowView {

    /** True greys the status and time; false leaves their colours as the last bind set them. */
    void setHighlighted(boolean highlighted);
}
