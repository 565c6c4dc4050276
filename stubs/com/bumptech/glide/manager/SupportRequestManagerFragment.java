/** Stand-in for Glide's SupportRequestManagerFragment (type only). */
package com.bumptech.glide.manager;

public class SupportRequestManagerFragment {
}
