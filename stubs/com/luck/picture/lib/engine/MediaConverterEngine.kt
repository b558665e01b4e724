// Stand-in for PictureSelector's Kotlin API (not served): the media converter handed to the
// picker. The stand-in returns files as they are, so it converts nothing through it.
package com.luck.picture.lib.engine

interface MediaConverterEngine
