package imaging;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * The round crop of a role's avatar in the circle list.
 */
public class AvatarTransformation extends CircleCrop {
}
