/*
 * Subclasses FileProvider with an empty body, so it behaves exactly like the library class.
 */
package com.dralero.electricox.constant;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
