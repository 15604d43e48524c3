package com.app.ui.pages.link;

public class LinkOptions {
}
