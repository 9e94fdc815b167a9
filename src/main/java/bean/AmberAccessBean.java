package bean;

public class AmberAccessBean {
}
