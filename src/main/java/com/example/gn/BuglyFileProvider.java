/*
 * Adds nothing to FileProvider; all behaviour comes from the androidx superclass.
 */
package com.example.gn;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
