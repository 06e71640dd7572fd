package be;

/**
 * kotlin.reflect.KDeclarationContainer under a short name.
 */
public interface e_2 extends kotlin.reflect.KDeclarationContainer {
}
