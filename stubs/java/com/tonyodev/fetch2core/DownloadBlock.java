// Stand-in for Fetch2 (com.tonyodev.fetch2core): a downloaded part of a file.
package com.tonyodev.fetch2core;

public class DownloadBlock {}
