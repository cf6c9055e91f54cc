// Stand-in for the download library's Downloader; the app only creates it.
package com.download.core;

public class Downloader {
}
