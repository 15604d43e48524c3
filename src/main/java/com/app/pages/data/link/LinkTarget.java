package com.app.pages.data.link;

public interface LinkTarget {
}
