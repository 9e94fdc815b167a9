// Stand-in for Fetch2 (com.tonyodev.fetch2): download error kinds.
package com.tonyodev.fetch2;

public enum Error { NONE, UNKNOWN, REQUEST_NOT_SUCCESSFUL }
