package com.bytedance;

/** Stand-in for the string protector's marker annotation; it marks a class and does nothing else. */
public @interface JProtect {
}
