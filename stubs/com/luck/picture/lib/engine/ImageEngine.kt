// Stand-in for PictureSelector's Kotlin API (not served): the image loader handed to the
// picker. The stand-in shows no gallery, so it loads nothing through it.
package com.luck.picture.lib.engine

interface ImageEngine
