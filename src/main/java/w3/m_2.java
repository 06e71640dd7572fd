package w3;

/**
 * The screens' router (navigation.Navigator, a Cicerone Router) under a short name.
 */
public class m_2 extends navigation.Navigator {
}
