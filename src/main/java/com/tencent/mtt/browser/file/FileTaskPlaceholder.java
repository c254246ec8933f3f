package com.tencent.mtt.browser.file;

/**
 * Empty package-private class that declares no fields or methods.
 */
class FileTaskPlaceholder {
}
