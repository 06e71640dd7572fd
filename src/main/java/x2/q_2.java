package x2;

import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Glide's RequestManagerTreeNode under its shortened name.
 */
public interface q_2 extends RequestManagerTreeNode {
}
