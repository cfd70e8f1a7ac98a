// Stand-in for the CSJ/Pangle ad SDK's download record, which no registry serves: ads show nothing, so it holds nothing.
package com.ss.android.socialbase.downloader.model;

public class DownloadInfo {
}
