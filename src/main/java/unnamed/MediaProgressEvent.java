/*
 * Copies the conversation id, the local message id and the progress value out of an IM media send
 * progress report.
 */
package unnamed;

import com.alibaba.android.ark.AIMMsgSendMediaProgress;

/**
 * 媒体消息发送进度
 */
public class MediaProgressEvent {
    public String cid;
    public String localid;
    public double progress;

    public MediaProgressEvent(AIMMsgSendMediaProgress mediaProgress) {
        cid = mediaProgress.cid;
        localid = mediaProgress.localid;
        progress = mediaProgress.progress;
    }
}
