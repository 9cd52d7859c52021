package com.anythink.core.api;

/** Stand-in for the ad SDK's ad information; it carries nothing. */
public class ATAdInfo {
}
