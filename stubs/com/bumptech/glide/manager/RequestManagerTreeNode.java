/** Stand-in for Glide's RequestManagerTreeNode (the app's classes implement it without members). */
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
