package app.tasks;

interface ServiceRedirectHost {
}
