/*
 * Enumerates seven package-private preview feature options, None through QualityLow.
 */
package com.zenvatra.backgroundvideorecorder;

enum PreviewFeature {
	None,
	PreviewSize,
	PreviewOn,
	PreviewSizePreviewOn,
	PreviewSizePreviewOnPreviewSurface,
	SupportedPreviewSizePreviewOnPreviewSurface,
	QualityLow
}
