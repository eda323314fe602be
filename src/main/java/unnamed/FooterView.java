/*
 * A footer whose loudspeaker icon can be shown or hidden on request.
 */
package unnamed;

/** KakaoTalk's footer: its loudspeaker icon can be shown or hidden. */
public interface FooterView {
    void setLoudVisible(boolean visible);
}
