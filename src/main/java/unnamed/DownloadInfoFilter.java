/*
 * Classifies a DownloadInfo as running, finished or waiting through three separate predicates.
 */
package unnamed;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadInfoFilter {
    boolean isRunning(DownloadInfo info);

    boolean isFinished(DownloadInfo info);

    boolean isWaiting(DownloadInfo info);
}
